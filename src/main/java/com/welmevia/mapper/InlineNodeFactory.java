/*
 * Builds the renderable node class that matches an inline token's kind.
 */
package com.welmevia.mapper;

import com.welmevia.interfaces.RenderableNode;
import com.welmevia.model.Token;
import com.welmevia.model.node.BoldNode;
import com.welmevia.model.node.CodeNode;
import com.welmevia.model.node.ItalicNode;
import com.welmevia.model.node.SideNoteNode;
import com.welmevia.model.node.TextNode;

public class InlineNodeFactory {
    public static RenderableNode fromToken(Token token) {
        return switch (token.type()){
            case BOLD -> new BoldNode(token);
            case ITALIC -> new ItalicNode(token);
            case INLINE_CODE -> new CodeNode(token);
            case TEXT -> new TextNode(token);
            case SIDENOTE -> new SideNoteNode(token);
            // LINK_TEXT_OPEN, LINK_TEXT_CLOSE, URL_OPEN and URL_CLOSE have no node here and throw
            // IllegalArgumentException, so link tokens have to be turned into nodes elsewhere.
            default -> throw new IllegalArgumentException("Unsupported token: " + token.type());
        };
    }
}
