/*
 * Block node for every heading level; the BlockType passed in picks the level and so the tag it
 * maps to.
 */
package com.welmevia.model.node;

import com.welmevia.enums.BlockType;
import com.welmevia.model.node.helper.AbstractBlockNode;

public class HeadingNode extends AbstractBlockNode {
    public HeadingNode(BlockType type) {
        super(type);
    }



}
