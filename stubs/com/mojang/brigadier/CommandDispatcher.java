// Stand-in for brigadier's CommandDispatcher: holds the registered commands and runs a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    /** Walks the nodes word by word, skipping a node whose requirement the source fails, then runs the last one. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> candidates = roots;
        ArgumentBuilder<S, ?> node = null;
        for (String word : input.trim().split(" +")) {
            node = null;
            // Takes the first child that accepts the word and never backtracks, while brigadier's
            // parser tries every child and keeps the best parse.
            for (ArgumentBuilder<S, ?> candidate : candidates) {
                if (candidate.getRequirement().test(source) && candidate.accepts(word, arguments)) {
                    node = candidate;
                    break;
                }
            }
            if (node == null) {
                throw new CommandSyntaxException("Unknown or incomplete command: " + input);
            }
            candidates = node.getArguments();
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
