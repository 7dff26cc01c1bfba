/*
 * Renders a block node as HTML: it opens the tag mapped from its block type with no attributes,
 * renders each child in order, then closes the same tag.
 */
package com.welmevia.model.node.helper;

import com.welmevia.enums.BlockType;
import com.welmevia.interfaces.RenderableNode;
import com.welmevia.interfaces.TreeNode;
import com.welmevia.model.tree.BlockNode;
import com.welmevia.renderer.RendererContext;

import java.util.Collections;

public class AbstractBlockNode extends BlockNode implements RenderableNode {
    public AbstractBlockNode(BlockType blockType) {
        super(blockType);
    }

    @Override
    public void render(RendererContext ctx) {
        ctx.openTag(getHTMLTag(), Collections.emptyMap());
        // Every child must implement RenderableNode, or this cast throws ClassCastException.
        for (TreeNode node : getChildren()) ((RenderableNode) node).render(ctx);
        ctx.closeTag(getHTMLTag());
    }
}
