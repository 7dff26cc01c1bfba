/*
 * Holds a block-level tree node: a block type plus an ordered, mutable list of child nodes. print
 * writes an indented outline to standard output, and getHTMLTag derives the tag from the block
 * type through BlockTypeToHtmlTagMapper.
 */
package com.welmevia.model.tree;

import com.welmevia.enums.BlockType;
import com.welmevia.enums.HtmlTag;
import com.welmevia.interfaces.TreeNode;
import com.welmevia.mapper.BlockTypeToHtmlTagMapper;

import java.util.ArrayList;
import java.util.List;

public class BlockNode implements TreeNode {
    private final BlockType blockType;
    private final List<TreeNode> childNodes = new ArrayList<>();

    public BlockNode(BlockType blockType) {
        this.blockType = blockType;
    }

    @Override
    public List<TreeNode> getChildren() {
        // Returns the live list, so changes made by the caller alter this node's children.
        return this.childNodes;
    }

    @Override
    public void addChild(TreeNode child) {
        this.childNodes.add(child);
    }

    @Override
    public void print(int level) {
        // Writes one tab per level before the block type; children print at level + 1, so they
        // appear one tab deeper.
        for (int i = 0; i < level; i++)
            System.out.print("\t");

        System.out.println(blockType);

        for (TreeNode child : childNodes)
            child.print(level + 1);
    }

    @Override
    public HtmlTag getHTMLTag() {
        return BlockTypeToHtmlTagMapper.getHtmlTag(blockType);
    }
}
