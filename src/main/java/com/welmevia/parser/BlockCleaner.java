/*
 * Strips the Markdown markers from a block's content according to its type and returns a new Block
 * of the same type. Types without a case here keep their content unchanged.
 */
package com.welmevia.parser;

import com.welmevia.model.Block;

public class BlockCleaner {
    Block cleanBlock(Block b) {
        String newContent = switch (b.type()) {
            case HEADING1:
            case HEADING2:
            case HEADING3:
            case HEADING4:
            case HEADING5:
            case HEADING6: {
                yield handleHeading(b);
            }
            case QUOTE: {
                yield handleQuote(b);
            }
            case IMAGE: {
                yield handleImage(b);
            }
            case LIST_ITEM: {
                yield handleListItem(b);
            }
            default: {
                yield b.content();
            }
        };
        return new Block(b.type(), newContent);
    }

    /**
     * Drops leading whitespace, every leading '#', then at most one space, so "## Title" yields
     * "Title".
     */
    String handleHeading(Block b) {
        String s = b.content();
        String trimmed = s.stripLeading();
        int i = 0;
        while (i < trimmed.length() && trimmed.charAt(i) == '#')
            i++;
        if (i < trimmed.length() && trimmed.charAt(i) == ' ')
            i++;
        return trimmed.substring(i);
    }

    String handleQuote(Block b) {
        String s = b.content();
        // Splitting on '>' removes every marker, so each piece is left-stripped and followed by
        // '‹'. For "> a > b" the pieces are "", " a " and " b", and the result is "‹a ‹b‹".
        String[] lines = s.split(">");
        StringBuilder cleaned = new StringBuilder();
        for (String line : lines) {
            String trimmed = line.stripLeading();
            if (trimmed.startsWith("> "))
                cleaned.append(trimmed.substring(2));
            else if (trimmed.startsWith(">"))
                cleaned.append(trimmed.substring(1));
            else
                cleaned.append(trimmed);
            cleaned.append('‹');
        }
        return cleaned.toString();
    }

    String handleImage(Block b) {
        String trimmed = b.content().strip();
        // Drops the leading '!', turning "![alt](src)" into "[alt](src)", which the lexer then
        // reads as link tokens.
        return trimmed.substring(1);
    }

    String handleListItem(Block b) {
        String s = b.content().strip();
        // Drops the leading '-' but keeps the space after it, so "- item" becomes " item".
        return s.substring(1);
    }
}
