/*
 * Builds an inline tree from a token list by recursive descent over inclusive index ranges.
 * parseLimits looks at the first token of a range and hands off to a parse method, which adds
 * nodes to the given root and calls parseLimits again on the rest, so recursion depth grows with
 * the token count. setAstRoot must come before generateParseTree; otherwise a fresh ParagraphNode
 * is the root.
 */
package com.welmevia.parser;

import com.welmevia.enums.TokenType;
import com.welmevia.interfaces.RenderableNode;
import com.welmevia.mapper.InlineNodeFactory;
import com.welmevia.model.Token;
import com.welmevia.model.node.CodeNode;
import com.welmevia.model.node.LinkNode;
import com.welmevia.model.node.ParagraphNode;
import com.welmevia.model.node.TextNode;

import java.util.List;

public class Parser {
    private final List<Token> tokens;
    private RenderableNode astRoot = new ParagraphNode();

    public Parser(List<Token> tokens) {
        this.tokens = tokens;
    }

    public void setAstRoot(RenderableNode ast) {
        astRoot = ast;
    }

    public RenderableNode getAstRoot() {
        return astRoot;
    }

    void generateParseTree() {
        // Covers every token; an empty list gives end -1, which parseLimits rejects. The finished
        // tree is then printed to standard output.
        parseLimits(astRoot, 0, tokens.size() - 1);
        astRoot.print(0);
    }

    void parseLimits(RenderableNode root, int start, int end) {
        // An out-of-range or empty range ends the recursion.
        if (end >= tokens.size() || start > end)
            return;
        Token startToken = tokens.get(start);
        switch (startToken.type()) {
            case INLINE_CODE -> parseInlineCode(root, start, end, startToken);
            case BOLD, SIDENOTE, ITALIC -> parseSimple(root, start, end, startToken);
            case LINK_TEXT_OPEN -> parseLink(root, start, end, startToken);
            default -> parseText(root, start, end, startToken);
        }
    }

    /**
     * Finds the first matching closer in [start, end] without counting nesting. Link and URL
     * openers match the type named with CLOSE in place of OPEN, and emphasis and code markers
     * match themselves. Returns -1 when none is found or when start is not below end, so a
     * one-token range never matches.
     */
    int findClosingTag(int start, int end, TokenType type) {
        if (start >= end)
            return -1;
        switch (type) {
            case LINK_TEXT_OPEN, URL_OPEN -> {
                TokenType closing = TokenType.valueOf(type.toString().replace("OPEN", "CLOSE"));
                for (int i = start; i <= end; i++)
                    if (tokens.get(i).type() == closing)
                        return i;
                break;
            }
            case INLINE_CODE, BOLD, SIDENOTE, ITALIC -> {
                for (int i = start; i <= end; i++)
                    if (tokens.get(i).type() == type)
                        return i;
                return -1;
            }

        }
        return -1;
    }

    void parseInlineCode(RenderableNode root, int start, int end, Token startToken) {
        int closingIndex = findClosingTag(start + 1, end, startToken.type());
        if (closingIndex == -1) {
            root.addChild(new TextNode(new Token(TokenType.TEXT, "`")));
            // An unmatched backtick becomes a literal "`", and parsing resumes at the next token.
            parseLimits(root, start + 1, end);
        } else {
            StringBuilder codeString = new StringBuilder();
            // Token values between the backticks are concatenated as raw text, so markers inside
            // code produce no nested nodes.
            for (int i = start + 1; i < closingIndex; i++)
                codeString.append(tokens.get(i).value());

            RenderableNode codeTag = new CodeNode(startToken);
            codeTag.addChild(new TextNode(new Token(TokenType.TEXT, codeString.toString())));
            root.addChild(codeTag);

            parseLimits(root, closingIndex + 1, end);
        }
    }

    void parseSimple(RenderableNode root, int start, int end, Token startToken) {
        int closingTag = findClosingTag(start + 1, end, startToken.type());

        // Without a closer the marker is kept as text from its token value. With one, the inner
        // tokens become the children of the node from InlineNodeFactory: for TEXT "", BOLD, TEXT
        // "b", BOLD the closer is index 3 and the child range is 2..2.
        if (closingTag == -1) {
            root.addChild(new TextNode(new Token(TokenType.TEXT, startToken.value())));
            parseLimits(root, start + 1, end);
        } else {
            RenderableNode n = InlineNodeFactory.fromToken(startToken);
            parseLimits(n, start + 1, closingTag - 1);
            root.addChild(n);
            parseLimits(root, closingTag + 1, end);
        }
    }

    void parseText(RenderableNode root, int start, int end, Token startToken) {
        root.addChild(new TextNode(new Token(TokenType.TEXT, startToken.value())));
        parseLimits(root, start + 1, end);
    }

    void parseLink(RenderableNode root, int start, int end, Token startToken) {
        int linkClosing = findClosingTag(start + 1, end, startToken.type());
        // A link needs ']' followed directly by '(' and a later ')'. Each failed check emits a
        // literal "[" and resumes just after it.
        if (linkClosing == -1 || linkClosing + 1 > end) {
            root.addChild(new TextNode(new Token(TokenType.TEXT, "[")));
            parseLimits(root, start + 1, end);
            return;
        }

        if (tokens.get(linkClosing + 1).type() != TokenType.URL_OPEN) {
            root.addChild(new TextNode(new Token(TokenType.TEXT, "[")));
            parseLimits(root, start + 1, end);
            return;
        }

        int urlEnd = parseUrl(linkClosing + 1, end);
        if (urlEnd == -1) {
            root.addChild(new TextNode(new Token(TokenType.TEXT, "[")));
            parseLimits(root, start + 1, end);
            return;
        }

        // Build the URL string from the tokens between URL_OPEN and URL_CLOSE
        StringBuilder url = new StringBuilder();
        for (int i = linkClosing + 2; i < urlEnd; i++) {
            url.append(tokens.get(i).value());
        }

        // Create the link node and recursively parse the content inside
        RenderableNode linkNode = new LinkNode(new Token(TokenType.LINK_TEXT_OPEN, url.toString().strip()));
        parseLimits(linkNode, start + 1, linkClosing - 1);  // parse content inside [ ... ]
        root.addChild(linkNode);

        // Continue after the URL
        parseLimits(root, urlEnd + 1, end);
    }

    /**
     * Returns the URL_CLOSE index for the URL_OPEN at start, or -1 when start holds no URL_OPEN or
     * no closer follows.
     */
    int parseUrl(int start, int end) {
        if (tokens.get(start).type() != TokenType.URL_OPEN) {
            return -1;
        }

        return findClosingTag(start + 1, end, TokenType.URL_OPEN);
    }


}
