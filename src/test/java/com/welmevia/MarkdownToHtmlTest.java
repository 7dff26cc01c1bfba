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

    @Test
    void images() {
        assertEquals("<section><figure><img src=\"u.png\" alt=\"alt\"/><figcaption><span> The caption</span></figcaption></figure></section>",
                html("![alt](u.png)\nThe caption"));
        assertEquals("<section><figure><img src=\"u.png\" alt=\"alt\"/></figure><p>next</p></section>",
                html("![alt](u.png)\n\nnext"));
    }

    @Test
    void fencedCode() {
        assertEquals("<section><pre><code>int x&lt;y;<br>*a*<br></code></pre></section>", html("```java\nint x<y;\n*a*\n```"));
        assertEquals("<section><p>a</p><pre><code>b<br></code></pre></section>", html("a\n```\nb\n```"));
    }
}
