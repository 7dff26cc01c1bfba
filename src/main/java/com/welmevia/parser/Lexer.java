/*
 * Turns one block's inline text into a flat token list. '*', '**', '`', '[', ']', '(', ')' and
 * '==' become marker tokens, and everything between them becomes TEXT. tokenize fills the list
 * that getTokens returns, so it must run first, and each call appends again.
 */
package com.welmevia.parser;

import com.welmevia.enums.TokenType;
import com.welmevia.model.Token;

import java.util.ArrayList;
import java.util.List;

public class Lexer {
    private final String input;
    private final List<Token> tokens = new ArrayList<>();

    public Lexer(String source) {
        this.input = source;
    }

    void tokenize() {
        StringBuilder s = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            if (input.charAt(i) == '*') {
                // Pending text is emitted even when it is empty, so "**b**" starts with an empty
                // TEXT token before BOLD.
                tokens.add(new Token(TokenType.TEXT, s.toString()));
                s.setLength(0);
                // A second '*' makes BOLD and consumes both characters: "a **b**" lexes as TEXT "a
                // ", BOLD, TEXT "b", BOLD.
                if ((i + 1 <= input.length() - 1) && (input.charAt(i + 1) == '*')) {
                    tokens.add(Token.of(TokenType.BOLD));
                    i += 2;
                } else {
                    tokens.add(Token.of(TokenType.ITALIC));
                    i++;
                }
            } else if (input.charAt(i) == '`') {
                tokens.add(new Token(TokenType.TEXT, s.toString()));
                s.setLength(0);
                tokens.add(Token.of(TokenType.INLINE_CODE));
                i++;
            } else if (input.charAt(i) == '[') {
                // Unlike '*', '`', ']' and '==', the bracket and parenthesis markers emit pending
                // text only when there is some.
                if (!s.isEmpty())
                    tokens.add(new Token(TokenType.TEXT, s.toString()));
                s.setLength(0);
                tokens.add(Token.of(TokenType.LINK_TEXT_OPEN));
                i++;
            } else if (input.charAt(i) == ']') {
                tokens.add(new Token(TokenType.TEXT, s.toString()));
                s.setLength(0);
                tokens.add(Token.of(TokenType.LINK_TEXT_CLOSE));
                i++;
            } else if (input.charAt(i) == '(') {
                if (!s.isEmpty())
                    tokens.add(new Token(TokenType.TEXT, s.toString()));
                s.setLength(0);
                tokens.add(Token.of(TokenType.URL_OPEN));
                i++;
            } else if (input.charAt(i) == ')') {
                if (!s.isEmpty())
                    tokens.add(new Token(TokenType.TEXT, s.toString()));
                s.setLength(0);
                tokens.add(Token.of(TokenType.URL_CLOSE));
                i++;
            } else if (input.charAt(i) == '=' && ((i + 1 <= input.length() - 1) && (input.charAt(i + 1) == '='))) {
                tokens.add(new Token(TokenType.TEXT, s.toString()));
                s.setLength(0);
                tokens.add(Token.of(TokenType.SIDENOTE));
                i += 2;
            } else {
                s.append(input.charAt(i));
                i++;
            }
        }
        // Text after the last marker is flushed here. Input with no markers yields one TEXT token,
        // and empty input yields none.
        if (!s.isEmpty())
            tokens.add(new Token(TokenType.TEXT, s.toString()));
    }

    void debugTokens() {
        if (tokens.isEmpty())
            System.out.println("No Tokens :(");
        for (Token t : tokens)
            System.out.println(t);
    }

    public List<Token> getTokens() {
        return this.tokens;
    }
}
