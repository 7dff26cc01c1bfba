/*
 * Block node for an unordered list; it adds nothing to AbstractBlockNode.
 */
package com.welmevia.model.node;

import com.welmevia.enums.BlockType;
import com.welmevia.model.node.helper.AbstractBlockNode;

public class UnorderedListNode extends AbstractBlockNode {
    public UnorderedListNode() {
        super(BlockType.UNORDERED_LIST);
    }
}
