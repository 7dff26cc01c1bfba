/*
 * Renders a blockquote by rendering each child into its own throwaway context and joining the
 * output. The joined text is then split on the ‹ character, and each piece becomes its own
 * paragraph inside the blockquote. The order matters because the split works on finished markup,
 * not on the child nodes.
 */
package com.welmevia.model.node;

import com.welmevia.enums.BlockType;
import com.welmevia.enums.HtmlTag;
import com.welmevia.interfaces.RenderableNode;
import com.welmevia.interfaces.TreeNode;
import com.welmevia.model.node.helper.AbstractBlockNode;
import com.welmevia.renderer.RendererContext;

import java.util.Collections;

public class BlockQuoteNode extends AbstractBlockNode {
    public BlockQuoteNode() {
        super(BlockType.QUOTE);
    }

    @Override
    public void render(RendererContext ctx) {
        ctx.openTag(this.getHTMLTag(), Collections.emptyMap());

        StringBuilder buffer = new StringBuilder();

        for (TreeNode node : this.getChildren()) {
            // Children that are not a RenderableNode are skipped without error.
            if (node instanceof RenderableNode renderable) {
                // A fresh context per child keeps its markup out of ctx, so the split below can
                // cut it up before anything is written.
                var tempCtx = new RendererContext();
                renderable.render(tempCtx);
                buffer.append(tempCtx.getFormattedOutput());
            }
        }

        // Then split on '‹' and emit separate <p> tags
        String[] paragraphs = buffer.toString().split("‹");
        for (String para : paragraphs) {
            // Blank pieces emit nothing: "a‹‹b" splits to "a", "" and "b", giving two p elements,
            // not three.
            if (!para.isBlank()) {
                ctx.openTag(HtmlTag.PARAGRAPH, Collections.emptyMap());
                // Appended as ready-made HTML after trimming the surrounding whitespace.
                ctx.appendHtml(para.strip());
                ctx.closeTag(HtmlTag.PARAGRAPH);
            }
        }

        ctx.closeTag(this.getHTMLTag());
    }

}
