/*
 * Renders a link as an a element whose href is this node's token value, with the child nodes
 * rendered inside it as the link text.
 */
package com.welmevia.model.node;

import com.welmevia.interfaces.RenderableNode;
import com.welmevia.interfaces.TreeNode;
import com.welmevia.model.Token;
import com.welmevia.model.node.helper.AbstractInlineNode;
import com.welmevia.renderer.RendererContext;

import java.util.HashMap;
import java.util.Map;

public class LinkNode extends AbstractInlineNode {
    public LinkNode(Token token) {
        super(token);
    }

    @Override
    public void render(RendererContext ctx) {

        Map<String, String> attributes = new HashMap<>();
        attributes.put("href", this.getToken().value());

        ctx.openTag(this.getHTMLTag(), attributes);

        // Each child is cast to RenderableNode, so a child that is not one throws
        // ClassCastException.
        for (TreeNode child : this.getChildren()) {
            ((RenderableNode) child).render(ctx);
        }

        ctx.closeTag(this.getHTMLTag());
    }

}
