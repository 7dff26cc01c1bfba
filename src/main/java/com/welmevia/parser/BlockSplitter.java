/*
 * Reads Markdown line by line from a file or a string and groups the lines into typed blocks.
 * Blank lines end a block, fenced code is kept verbatim, and the first line of each block sets its
 * type through the get*Type helpers. generateBlocks must run before getBlocks returns anything,
 * and its Scanner is consumed once, so later calls add no blocks.
 */
package com.welmevia.parser;

import com.welmevia.enums.BlockType;
import com.welmevia.model.Block;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BlockSplitter {
    private final Scanner scanner;
    private final List<Block> blocks = new ArrayList<>();

    public BlockSplitter(String fileName) {
        File file = new File(fileName);
        try {
            this.scanner = new Scanner(file);
        } catch (FileNotFoundException e) {
            // A missing file surfaces as an unchecked RuntimeException carrying the file name.
            throw new RuntimeException("File not found: " + fileName, e);
        }
    }

    /**
     * The boolean flag keeps this overload apart from the file-name constructor; passing false
     * throws.
     */
    public BlockSplitter(String markdownText, boolean isRawText) {
        if (!isRawText) {
            throw new IllegalArgumentException("Use this constructor only for raw string input");
        }
        this.scanner = new Scanner(markdownText);
    }

    public static BlockSplitter fromString(String markdownText) {
        return new BlockSplitter(markdownText, true);
    }

    public void generateBlocks() {
        StringBuilder block = new StringBuilder();
        BlockType currType = BlockType.PARAGRAPH;
        boolean isInCodeBlock = false;

        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            // Every input line is echoed to standard output as it is read.
            System.out.println("Parsing Line: " + line);

            // Handle start/end of code fence
            if (line.strip().startsWith("```")) {
                // A fence line only opens or closes a code block and is never stored itself.
                if (isInCodeBlock) {
                    // Closing code block
                    blocks.add(new Block(BlockType.CODE_BLOCK, block.toString()));
                    block.setLength(0);
                    isInCodeBlock = false;
                    continue;
                } else {
                    // Opening code block
                    if (!block.isEmpty()) {
                        // Text gathered before an opening fence is flushed first as its own block,
                        // with the type it already had.
                        blocks.add(new Block(currType, block.toString()));
                        block.setLength(0);
                    }
                    isInCodeBlock = true;
                    continue;
                }
            }

            if (isInCodeBlock) {
                // Keep everything inside fenced block
                block.append(line).append('\n');
                continue;
            }

            // Standard block-delimiting rules
            if (line.isBlank()) {
                // A blank line ends the current block and resets the type; repeated blank lines
                // add nothing.
                if (!block.isEmpty()) {
                    blocks.add(new Block(currType, block.toString()));
                    block.setLength(0);
                    currType = BlockType.PARAGRAPH;
                }
                continue;
            }

            // Multi-line support logic
            String trimmed = line.stripTrailing();
            if (!trimmed.isEmpty() && trimmed.charAt(trimmed.length() - 1) == '\\') {
                // A trailing backslash becomes a newline, so the next line is joined without the
                // usual space: "a\" followed by "b" gives "a\nb".
                line = trimmed.substring(0, trimmed.length() - 1).concat("\n");
            }

            // Each new "- " line while inside a list item starts a separate LIST_ITEM block, so
            // consecutive items are never merged.
            if (!block.isEmpty() && currType == BlockType.LIST_ITEM && getListItemType(line) == BlockType.LIST_ITEM) {
                blocks.add(new Block(currType, block.toString()));
                block.setLength(0);
            }

            if (block.isEmpty()) {
                // The line is not blank here, so a first character exists. It picks the helper
                // that types the block, and that type holds until the block ends.
                char c = trimmed.stripLeading().charAt(0);
                if (c == '#')
                    currType = getHeadingType(line);
                else if (c == '>')
                    currType = getQuoteType(line);
                else if (c == '!')
                    currType = getImageType(line);
                else if (c == '-')
                    currType = getListItemType(line);
                else
                    currType = BlockType.PARAGRAPH;
            }

            // Lines are joined with a single space unless the previous one ended in a newline.
            if (!block.isEmpty() && block.charAt(block.length() - 1) != '\n')
                block.append(' ');
            block.append(line);
        }

        // End of input
        if (!block.isEmpty()) {
            // An unclosed fence still yields a CODE_BLOCK holding the remaining lines.
            BlockType type = isInCodeBlock ? BlockType.CODE_BLOCK : currType;
            blocks.add(new Block(type, block.toString()));
        }
    }

    private BlockType getHeadingType(String s) {
        String trimmed = s.stripLeading();
        int hashCount = 0;
        while (hashCount < trimmed.length() && trimmed.charAt(hashCount) == '#')
            hashCount++;
        // More than six hashes, or a hash run followed by anything but a space, makes a paragraph.
        // "###x" is PARAGRAPH, "### x" is HEADING3, and a bare "##" is HEADING2.
        if (hashCount == 0 || hashCount > 6 || (hashCount < trimmed.length() && trimmed.charAt(hashCount) != ' '))
            return BlockType.PARAGRAPH;
        return BlockType.valueOf("HEADING" + hashCount);
    }

    private BlockType getQuoteType(String s) {
        String trimmed = s.stripLeading();
        // A quote needs a space right after '>', so ">x" and a lone ">" stay paragraphs.
        return ((trimmed.length() > 1) && (trimmed.charAt(1) == ' ')) ? BlockType.QUOTE : BlockType.PARAGRAPH;
    }

    private BlockType getImageType(String s) {
        String trimmed = s.strip();
        String regex = "!\\[(.*?)]\\((.*?)\\)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(trimmed);
        // matches() requires the whole stripped line to be one image, so "![a](b) text" stays a
        // paragraph.
        return matcher.matches() ? BlockType.IMAGE : BlockType.PARAGRAPH;
    }

    private BlockType getListItemType(String s) {
        String trimmed = s.strip();
        // Only a dash followed by a space marks a list item; "-x" is a paragraph.
        return trimmed.startsWith("- ") ? BlockType.LIST_ITEM : BlockType.PARAGRAPH;
    }

    public void debugBlocks() {
        for (Block block : blocks)
            System.out.println(block);
    }

    public List<Block> getBlocks() {
        return this.blocks;
    }
}
