package com.welmevia;

import com.welmevia.parser.MarkdownParser;
import com.welmevia.renderer.HTMLRenderer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MarkdownToHtmlTest {

    private static String render(MarkdownParser parser) {
        parser.generateParseTree();
        return new HTMLRenderer(parser.getBlockTrees()).renderHtml();
    }

    private static String html(String markdown) {
        return render(MarkdownParser.fromString(markdown));
    }

    @Test
    void paragraphs() {
        assertEquals("<section><p>a b</p><p>c<br>d &amp; &lt;e&gt;</p></section>", html("a\nb\n\nc\\\nd & <e>"));
    }
}
