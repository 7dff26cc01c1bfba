/*
 * Accumulates HTML in one buffer: tags and escaped text are appended in call order, so callers
 * must pair openTag and closeTag themselves; the final read turns every newline into a br tag.
 */
package com.welmevia.renderer;

import com.welmevia.enums.HtmlTag;

import java.util.Map;

public class RendererContext {
    private final StringBuilder html = new StringBuilder();

    public void openTag(HtmlTag tag, Map<String, String> attributes) {
        if (!tag.isEmpty()) {
            html.append("<").append(tag.getTagName());
            // Attribute values only have double quotes replaced; entries follow the map's
            // iteration order.
            attributes.forEach((key, value) -> html.append(" ").append(key).append("=\"").append(String.valueOf(value).replace("\"", "&quot;")).append("\""));
            if (tag.isSelfClosing()) {
                html.append("/>");
            } else {
                html.append(">");
            }
        }
    }

    public void closeTag(HtmlTag tag) {
        if (!tag.isEmpty() && !tag.isSelfClosing()) {
            html.append("</").append(tag.getTagName()).append(">");
        }
    }

    public void text(String value) {
        html.append(escape(value));
    }

    public void appendHtml(String value) {
        html.append(value);
    }

    private String escape(String value) {
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
    }

    public String getFormattedOutput() {
        // Applies to the whole buffer, including raw appendHtml content and attribute values.
        return html.toString().replace("\n", "<br>");
    }
}
