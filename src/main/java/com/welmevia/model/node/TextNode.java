/*
 * Leaf inline node that writes its token's value as text; it extends InlineNode directly rather
 * than AbstractInlineNode and adds RenderableNode itself.
 */
package com.welmevia.model.node;

import com.welmevia.interfaces.RenderableNode;
import com.welmevia.model.Token;
import com.welmevia.model.tree.InlineNode;
import com.welmevia.renderer.RendererContext;

public class TextNode extends InlineNode implements RenderableNode {
    public TextNode(Token token) {
        super(token);
    }

    @Override
    public void render(RendererContext ctx) {
        ctx.text(this.getToken().value());
    }
}
