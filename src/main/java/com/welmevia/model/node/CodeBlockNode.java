/*
 * Renders a code block as a code element nested in pre, with every child rendered straight into
 * the same context between them.
 */
package com.welmevia.model.node;

import com.welmevia.enums.BlockType;
import com.welmevia.enums.HtmlTag;
import com.welmevia.interfaces.RenderableNode;
import com.welmevia.interfaces.TreeNode;
import com.welmevia.model.node.helper.AbstractBlockNode;
import com.welmevia.renderer.RendererContext;

import java.util.Collections;

public class CodeBlockNode extends AbstractBlockNode {
    public CodeBlockNode() {
        super(BlockType.CODE_BLOCK);
    }

    @Override
    public void render(RendererContext ctx) {
        ctx.openTag(HtmlTag.PRE, Collections.emptyMap());
        ctx.openTag(this.getHTMLTag(), Collections.emptyMap());

        // Each child is cast to RenderableNode, so a child that is not one throws
        // ClassCastException, unlike BlockQuoteNode, which skips it.
        for (TreeNode node : this.getChildren()) {
            ((RenderableNode) node).render(ctx);
        }

        // Closing runs in reverse order of opening, code before pre, so the two tags nest
        // correctly.
        ctx.closeTag(this.getHTMLTag());
        ctx.closeTag(HtmlTag.PRE);
    }
}
