/*
 * Renders a side note as an empty label, a checkbox input and a span of class sidenote holding the
 * rendered children. The label's for attribute and the input's id share one generated id, which
 * ties the label to the checkbox. Rendering the same node twice writes two different ids.
 */
package com.welmevia.model.node;

import com.welmevia.enums.HtmlTag;
import com.welmevia.interfaces.RenderableNode;
import com.welmevia.interfaces.TreeNode;
import com.welmevia.model.Token;
import com.welmevia.model.node.helper.AbstractInlineNode;
import com.welmevia.renderer.RendererContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SideNoteNode extends AbstractInlineNode {
    public SideNoteNode(Token token) {
        super(token);
    }

    @Override
    public void render(RendererContext ctx) {

        Map<String, String> labelAttributes = new HashMap<>();

        labelAttributes.put("class", "margin-toggle sidenote-number");
        // A random UUID on each render keeps ids apart when a page has many side notes.
        String id = "sn-" + UUID.randomUUID();
        labelAttributes.put("for",id);

        ctx.openTag(HtmlTag.LABEL, labelAttributes);
        ctx.closeTag(HtmlTag.LABEL);

        Map<String, String> inputAttributes = new HashMap<>();

        inputAttributes.put("class","margin-toggle");
        inputAttributes.put("id",id);
        inputAttributes.put("type", "checkbox");

        ctx.openTag(HtmlTag.INPUT, inputAttributes);
        ctx.openTag(HtmlTag.SPAN, Collections.singletonMap("class","sidenote"));

        // Each child is cast to RenderableNode, so a child that is not one throws
        // ClassCastException.
        for (TreeNode child : this.getChildren()) {
            ((RenderableNode) child).render(ctx);
        }

        ctx.closeTag(HtmlTag.SPAN);
    }

}
