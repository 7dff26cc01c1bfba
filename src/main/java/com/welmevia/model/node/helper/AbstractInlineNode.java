/*
 * Renders an inline node as HTML by opening the tag its token type maps to, with no attributes,
 * rendering the children in order inside it, then closing that tag.
 */
package com.welmevia.model.node.helper;

import com.welmevia.interfaces.RenderableNode;
import com.welmevia.interfaces.TreeNode;
import com.welmevia.model.Token;
import com.welmevia.model.tree.InlineNode;
import com.welmevia.renderer.RendererContext;

import java.util.Collections;

public class AbstractInlineNode extends InlineNode implements RenderableNode {
    public AbstractInlineNode(Token token) {
        super(token);
    }

    @Override
    public void render(RendererContext ctx) {
        ctx.openTag(getHTMLTag(), Collections.emptyMap());
        // Each child must be a RenderableNode for this cast to succeed.
        for (TreeNode child : getChildren()) ((RenderableNode) child).render(ctx);
        ctx.closeTag(getHTMLTag());
    }
}
