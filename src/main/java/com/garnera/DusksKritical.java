/*
 * Sets up the mod: onInitialize registers attributes, items, the hyper crit sound, loot table
 * changes and a command, logging each step, and CritCheck turns an attacker's crit chance
 * attribute into a normal, crit or hyper crit result.
 */
package com.garnera;

import com.garnera.Attributes.DusksAttributes;
import com.garnera.items.KriticalConsumables;
import com.garnera.misc.DusksInfo;
import com.garnera.misc.DusksLootTableModifier;
import com.garnera.misc.atckState;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DusksKritical implements ModInitializer {
	public static final String MOD_ID = "garnera";
	public static final Logger LOGGER = LoggerFactory.getLogger("garnera");

	/**
	 * The sound id uses the same garnera namespace as MOD_ID; the event built from it is
	 * registered in onInitialize.
	 */
	public static final class_2960 CUSTOM_CRIT_SOUND = class_2960.method_60655("garnera","hyper_crit");
	public static final class_3414 HYPER_CRIT_SOUND_EVENT = class_3414.method_47908(CUSTOM_CRIT_SOUND);

	/**
	 * Rolls a whole number from 0 to 99 against the attacker's crit chance attribute. Chance above
	 * 100 always crits and the excess is the hyper crit chance, so 130 gives a hyper crit on rolls
	 * 0 to 29, 30 in 100.
	 */
	public static atckState CritCheck(class_1309 attacker) {
		double chance = attacker.method_45325(DusksAttributes.CRITICAL_HIT_CHANCE);
		double rand = new Random().nextInt(0, 100);
		if(chance > 100) {
			// At exactly 100 this branch is skipped and every roll below 100 crits, so hyper crits
			// need a chance above 100; a fractional chance such as 5.5 crits on rolls 0 to 5.
			if (rand < (chance - 100.0F)) {
				return atckState.HyperCrit;
			}
			return atckState.Crit;
		}else if (chance <= 100 && rand < chance){
			return atckState.Crit;
		}else{
			return atckState.Normal;
		}
	}

	@Override
	public void onInitialize() {

		LOGGER.info("Registering Attributes");
		// Calling these empty initializers loads their classes, so their static registrations run
		// here, before the sound and loot steps.
		DusksAttributes.registerAttributes();

		LOGGER.info("Registering Consumables");
		KriticalConsumables.initialize();

		LOGGER.info("Registering Sounds");
		class_2378.method_10230(class_7923.field_41172, CUSTOM_CRIT_SOUND, HYPER_CRIT_SOUND_EVENT);

		LOGGER.info("Registering LootTables");
		DusksLootTableModifier.registerLootTableModifications();

		LOGGER.info("Registering Commands");
		// Registration is deferred: DusksInfo.register runs only when this callback fires, with
		// the dispatcher it supplies.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			DusksInfo.register(dispatcher);
		});
	}

}
