/*
 * A tree node that can write itself as HTML into a shared renderer context.
 */
package com.welmevia.interfaces;

import com.welmevia.renderer.RendererContext;

public interface RenderableNode extends TreeNode {
    void render(RendererContext ctx);
}
