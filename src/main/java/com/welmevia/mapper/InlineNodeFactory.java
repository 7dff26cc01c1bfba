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
        RenderableNode node;
        switch (token.type()){
            case BOLD -> node = new BoldNode(token);
            case ITALIC -> node = new ItalicNode(token);
            case INLINE_CODE -> node = new CodeNode(token);
            case TEXT -> node = new TextNode(token);
            case SIDENOTE -> node = new SideNoteNode(token);
            default -> throw new IllegalArgumentException("Unsupported token: " + token.type());
        }
        return node;
    }
}
