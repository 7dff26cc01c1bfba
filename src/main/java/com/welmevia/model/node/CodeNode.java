/*
 * Inline node for an inline-code token; it adds nothing to AbstractInlineNode.
 */
package com.welmevia.model.node;

import com.welmevia.model.Token;
import com.welmevia.model.node.helper.AbstractInlineNode;

public class CodeNode extends AbstractInlineNode {
    public CodeNode(Token token) {
        super(token);
    }



}
