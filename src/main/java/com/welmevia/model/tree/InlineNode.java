/*
 * Holds an inline tree node built from one lexer token and its ordered children. The HTML tag
 * comes from the token's type through TokenTypeToHtmlTagMapper, and print writes an indented
 * outline of value and type to standard output.
 */
package com.welmevia.model.tree;

import com.welmevia.enums.HtmlTag;
import com.welmevia.interfaces.TreeNode;
import com.welmevia.mapper.TokenTypeToHtmlTagMapper;
import com.welmevia.model.Token;

import java.util.ArrayList;
import java.util.List;

public class InlineNode implements TreeNode {
    private final Token token;
    private List<TreeNode> childNodes = new ArrayList<>();

    public InlineNode(Token token) {
        this.token = token;
    }

    public InlineNode(Token token, List<TreeNode> childNodes) {
        this.token = token;
        // The given list itself becomes the child list, so addChild later appends to the caller's
        // list.
        this.childNodes = childNodes;
    }

    public Token getToken() {
        return this.token;
    }

    @Override
    public void print(int level) {
        for (int i = 0; i < level; i++) System.out.print("\t");

        // Each line shows the token value, a tab, a dash and the token type.
        System.out.println(token.value() + "\t- " + token.type());
        for (TreeNode child : childNodes)
            child.print(level + 1);
    }

    @Override
    public List<TreeNode> getChildren() {
        return this.childNodes;
    }

    @Override
    public void addChild(TreeNode child) {
        this.childNodes.add(child);
    }

    @Override
    public HtmlTag getHTMLTag() {
        return TokenTypeToHtmlTagMapper.getHtmlTag(token.type());
    }

}
