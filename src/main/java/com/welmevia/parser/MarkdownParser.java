/*
 * Drives the whole parse: it splits the source into blocks, strips their markers with
 * BlockCleaner, then lexes and parses each block's text into a renderable tree. generateParseTree
 * must run before getBlockTrees returns anything. Runs of list items become one list node, and
 * code blocks keep their text unparsed.
 */
package com.welmevia.parser;

import com.welmevia.enums.BlockType;
import com.welmevia.enums.TokenType;
import com.welmevia.interfaces.RenderableNode;
import com.welmevia.model.Block;
import com.welmevia.model.Token;
import com.welmevia.model.node.BlockQuoteNode;
import com.welmevia.model.node.CodeBlockNode;
import com.welmevia.model.node.HeadingNode;
import com.welmevia.model.node.ImageNode;
import com.welmevia.model.node.ListItem;
import com.welmevia.model.node.ParagraphNode;
import com.welmevia.model.node.TextNode;
import com.welmevia.model.node.UnorderedListNode;
import com.welmevia.model.node.helper.AbstractBlockNode;

import java.util.ArrayList;
import java.util.List;

public class MarkdownParser {
    private final String fileName;
    private final String markdownText;
    private final List<Block> cleanBlocks = new ArrayList<>();
    private final BlockCleaner bc = new BlockCleaner();
    private final List<RenderableNode> blockTrees = new ArrayList<>();

    public MarkdownParser(String fileName) {
        this.fileName = fileName;
        // With no text, generateCleanBlocks reads the file named by fileName.
        this.markdownText = null;
    }

    public MarkdownParser(String fileName, String markdownText) {
        this.fileName = fileName;
        this.markdownText = markdownText;
    }

    public static MarkdownParser fromString(String markdownText) {
        // Leaves fileName null; generateCleanBlocks uses the text whenever it is non-null.
        return new MarkdownParser(null, markdownText);
    }

    public List<RenderableNode> getBlockTrees() {
        return this.blockTrees;
    }

    private void generateCleanBlocks() {
        BlockSplitter bs;

        if (this.markdownText != null) {
            bs = BlockSplitter.fromString(this.markdownText);
        } else {
            bs = new BlockSplitter(this.fileName);
        }

        bs.generateBlocks();
        // Every block passes through cleanBlock in order, so cleanBlocks lines up one-to-one with
        // the splitter's blocks.
        bs.getBlocks().stream()
                .map(bc::cleanBlock)
                .forEach(cleanBlocks::add);
    }


    public void generateParseTree() {
        generateCleanBlocks();
        int i = 0;
        while (i < cleanBlocks.size()) {
            Block b = cleanBlocks.get(i);

            if (b.type() == BlockType.LIST_ITEM) {
                UnorderedListNode list = new UnorderedListNode();

                // Gathers all consecutive LIST_ITEM blocks into one list node, and lexes and
                // parses each item separately with its own ListItem as the root.
                while (i < cleanBlocks.size() && cleanBlocks.get(i).type() == BlockType.LIST_ITEM) {
                    Block itemBlock = cleanBlocks.get(i++);
                    Lexer lexer = new Lexer(itemBlock.content());
                    lexer.tokenize();
                    Parser parser = new Parser(lexer.getTokens());
                    ListItem item = new ListItem();
                    parser.setAstRoot(item);
                    parser.generateParseTree();
                    list.addChild(item);
                }

                blockTrees.add(list);
                // i already points past the last item, so the loop skips the shared i++.
                continue;
            }

            AbstractBlockNode node;

            node = switch (b.type()) {
                case PARAGRAPH -> new ParagraphNode();
                case QUOTE -> new BlockQuoteNode();
                case CODE_BLOCK -> {
                    CodeBlockNode codeBlockNode = new CodeBlockNode();
                    // Code content goes verbatim into a single text node, so '*', '`' and brackets
                    // in it are never lexed as markup.
                    TextNode textNode = new TextNode(new Token(TokenType.TEXT, b.content()));
                    codeBlockNode.addChild(textNode);
                    yield codeBlockNode;
                }
                case IMAGE -> new ImageNode();
                case HEADING1, HEADING2, HEADING3, HEADING4, HEADING5, HEADING6 -> new HeadingNode(b.type());
                // LIST_ITEM never reaches here because it is handled above; any type not listed
                // throws.
                default -> throw new IllegalArgumentException("Unknown block type");
            };

            if (b.type() != BlockType.CODE_BLOCK) {
                Lexer lexer = new Lexer(b.content());
                lexer.tokenize();
                Parser parser = new Parser(lexer.getTokens());
                // The parser adds inline children directly to the block node, which is then stored
                // as one tree.
                parser.setAstRoot(node);
                parser.generateParseTree();
            }

            blockTrees.add(node);
            i++;
        }
    }
}
