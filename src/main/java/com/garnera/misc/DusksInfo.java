/*
 * Registers a "crit" chat command that reports a player's critical hit chance and critical hit
 * damage attribute values. Run with no argument, it reports on the player who ran it. The "target"
 * branch needs permission level 2 and reports on the named player instead. Both paths end in
 * sendCritInfo, which reads the two attributes, falls back to 5.0 and 150.0 when an attribute
 * instance is absent, and sends one coloured multi-line message back to the command source.
 */
package com.garnera.misc;

import com.garnera.Attributes.DusksAttributes;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_124;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;

/* This class is a custom command I am making to help users keep track of specific stats in my mod */
public class DusksInfo {
    /**
     * The bare literal executes the self check, and the chained argument node adds the
     * other-player form, so "crit" and "crit <target>" both resolve under one registration;
     * sources below permission level 2 never see the target branch.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Build the base command node that we can chain from
        LiteralArgumentBuilder<class_2168> duskscommand = class_2170.method_9247("crit")
                .executes(context -> checkSelfCrit(context.getSource()));

        // Create the new branch for the other player option.
        RequiredArgumentBuilder<class_2168, ?> playerArgument = class_2170.method_9244("target", class_2186.method_9305())
                .requires(source -> source.method_9259(2)) // Require permission to check others
                .executes(context -> checkOtherPlayerCrit(context, class_2186.method_9315(context, "target")));

        // Use the .then() method to link the player argument to the main command node.
        dispatcher.register(duskscommand.then(playerArgument));
    }

    /**
     * Only callable by a player source, because the lookup below throws a CommandSyntaxException
     * for non-player sources such as the server console, and Brigadier reports that as a command
     * error.
     */
    private static int checkSelfCrit(class_2168 source) throws CommandSyntaxException {
        class_1657 player = source.method_9207();
        return sendCritInfo(source,player);
    }

    /**
     * Reached only after the target argument resolved to a single online player, so targetPlayer
     * is not looked up again here.
     */
    private static int checkOtherPlayerCrit(CommandContext<class_2168> context, class_1657 targetPlayer) throws CommandSyntaxException {
       class_2168 source = context.getSource();
       return sendCritInfo(source,targetPlayer);
    }

    /**
     * Always returns 1 as the success count; a missing attribute instance is shown with the
     * fallback values rather than failing the command.
     */
    private static int sendCritInfo(class_2168 source,class_1657 targetplayer){
        class_1324 critChanceInstance = targetplayer.method_5996(DusksAttributes.CRITICAL_HIT_CHANCE);
        class_1324 critDamageInstance = targetplayer.method_5996(DusksAttributes.CRITICAL_HIT_DAMAGE);

        // The fallbacks 5.0 and 150.0 match the starting values held in PlayerCritData, so a
        // player without the attribute still shows the default stats.
        double critChance = (critChanceInstance != null ) ? critChanceInstance.method_6194() : 5.0d;
        double critDamage = (critDamageInstance != null) ? critDamageInstance.method_6194() : 150.0d;

        // String.valueOf prints the raw double, for example 150.0 or 7.5, with no rounding or
        // percent sign.
        String chanceString = String.valueOf(critChance);
        String damageString = String.valueOf(critDamage);

        class_2561 feedback;

        // Reference comparison against the source's player: self-checks get the "Your" header,
        // while console sources (no player) and checks on others fall to the named header.
        if (source.method_44023() == targetplayer){
            feedback = class_2561.method_43470("Your Critical Stats:").method_27692(class_124.field_1065)
                    .method_10852(class_2561.method_43470("\nCrit Chance: ").method_27692(class_124.field_1080))
                    .method_10852(class_2561.method_43470(chanceString).method_27692(class_124.field_1075))
                    .method_10852(class_2561.method_43470("\nCrit Damage: ").method_27692(class_124.field_1080))
                    .method_10852(class_2561.method_43470(damageString).method_27692(class_124.field_1075));


        } else {
            // Same layout as the self branch; only the header differs, using the target's name
            // text.
            feedback = class_2561.method_43470(targetplayer.method_5477().getString() + "'s Critical Stats:").method_27692(class_124.field_1065)
                    .method_10852(class_2561.method_43470("\nCrit Chance: ").method_27692(class_124.field_1080))
                    .method_10852(class_2561.method_43470(chanceString).method_27692(class_124.field_1075))
                    .method_10852(class_2561.method_43470("\nCrit Damage: ").method_27692(class_124.field_1080))
                    .method_10852(class_2561.method_43470(damageString).method_27692(class_124.field_1075));
        }

        // The false flag keeps this feedback from being echoed to other operators.
        source.method_9226(() -> feedback,false);
        return 1;
    }
}
