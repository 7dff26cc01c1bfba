/*
 * Block node for a paragraph; it adds nothing to AbstractBlockNode.
 */
package com.welmevia.model.node;

import com.welmevia.enums.BlockType;
import com.welmevia.model.node.helper.AbstractBlockNode;

public class ParagraphNode extends AbstractBlockNode {
    public ParagraphNode() {
        super(BlockType.PARAGRAPH);
    }
}
