/*
 * Renders an image block as a figure holding an img and an optional figcaption. The first child
 * must be an InlineNode whose token value is the image URL and whose own first child carries the
 * alt text in its token. A second child, if present, supplies the caption text inside a span.
 */
package com.welmevia.model.node;

import com.welmevia.enums.BlockType;
import com.welmevia.enums.HtmlTag;
import com.welmevia.model.node.helper.AbstractBlockNode;
import com.welmevia.model.tree.InlineNode;
import com.welmevia.renderer.RendererContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImageNode extends AbstractBlockNode {

    public ImageNode() {
        super(BlockType.IMAGE);
    }

    @Override
    public void render(RendererContext ctx) {

        Map<String, String> attributes = new HashMap<>();

        // With no children this throws IndexOutOfBoundsException, and a first child that is not an
        // InlineNode throws ClassCastException; the same holds for its own first child.
        InlineNode linkNode = (InlineNode) this.getChildren().get(0);
        String url = linkNode.getToken().value();
        String altText = ((InlineNode) linkNode.getChildren().get(0)).getToken().value();

        InlineNode textNode = null;
        if (this.getChildren().size() > 1) {
            textNode = (InlineNode) this.getChildren().get(1);
        }

        attributes.put("src", url);
        attributes.put("alt", altText);

        ctx.openTag(HtmlTag.FIGURE, Collections.emptyMap());

        // The img is opened but not closed here; HtmlTag reports IMAGE as self-closing.
        ctx.openTag(this.getHTMLTag(), attributes);

        if (textNode != null) {
            String caption = textNode.getToken().value();
            ctx.openTag(HtmlTag.FIGCAPTION, Collections.emptyMap());
            ctx.openTag(HtmlTag.SPAN, Collections.emptyMap());
            // The caption goes through text(), while BlockQuoteNode uses appendHtml for its
            // ready-made markup.
            ctx.text(caption);
            ctx.closeTag(HtmlTag.SPAN);
            ctx.closeTag(HtmlTag.FIGCAPTION);
        }

        ctx.closeTag(HtmlTag.FIGURE);

    }

}
