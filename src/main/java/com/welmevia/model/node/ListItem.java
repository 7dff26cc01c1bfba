/*
 * Block node for one list item; it adds nothing to AbstractBlockNode.
 */
package com.welmevia.model.node;

import com.welmevia.enums.BlockType;
import com.welmevia.model.node.helper.AbstractBlockNode;

public class ListItem extends AbstractBlockNode {
    public ListItem() {
        super(BlockType.LIST_ITEM);
    }

}
