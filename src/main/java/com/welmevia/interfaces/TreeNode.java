/*
 * Common tree contract: a child list, printing at a given depth, and the HTML tag the node maps
 * to.
 */
package com.welmevia.interfaces;

import com.welmevia.enums.HtmlTag;

import java.util.List;

public interface TreeNode {
    List<TreeNode> getChildren();

    void addChild(TreeNode child);

    void print(int depth);

    HtmlTag getHTMLTag();
}
