/*
 * Inline node for an italic token; it adds nothing to AbstractInlineNode.
 */
package com.welmevia.model.node;

import com.welmevia.model.Token;
import com.welmevia.model.node.helper.AbstractInlineNode;

public class ItalicNode extends AbstractInlineNode {
    public ItalicNode(Token token) {
        super(token);
    }
}
