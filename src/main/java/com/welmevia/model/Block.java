/*
 * Immutable pair of a block kind and its raw text; toString prints the two on separate indented
 * lines.
 */
package com.welmevia.model;

import com.welmevia.enums.BlockType;

public record Block (BlockType type, String content){
    @Override
    public String toString() {
        return "{\n\tBlockType: " + type  + ",\n\tContent: " + content + " \n}";
    }
}
