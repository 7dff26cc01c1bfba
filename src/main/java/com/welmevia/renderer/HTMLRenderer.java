/*
 * Turns a list of node trees into one HTML string: each node renders, in list order, into one
 * shared RendererContext wrapped in a section element.
 */
package com.welmevia.renderer;

import com.welmevia.enums.HtmlTag;
import com.welmevia.interfaces.RenderableNode;

import java.util.Collections;
import java.util.List;

public class HTMLRenderer {

    private final List<RenderableNode> blockTrees;

    public HTMLRenderer(List<RenderableNode> blockTrees) {
        this.blockTrees = blockTrees;
    }

    public String renderHtml() {
        // A new context per call keeps repeated calls from stacking output.
        RendererContext context = new RendererContext();
        context.openTag(HtmlTag.SECTION, Collections.emptyMap());
        for (RenderableNode node : blockTrees) {
            node.render(context);
        }
        context.closeTag(HtmlTag.SECTION);
        return context.getFormattedOutput();
    }

}
