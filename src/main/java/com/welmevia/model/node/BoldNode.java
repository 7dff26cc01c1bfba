/*
 * Inline node for a bold token; it adds nothing to AbstractInlineNode.
 */
package com.welmevia.model.node;

import com.welmevia.model.Token;
import com.welmevia.model.node.helper.AbstractInlineNode;

public class BoldNode extends AbstractInlineNode {
    public BoldNode(Token token) {
        super(token);
    }
}
