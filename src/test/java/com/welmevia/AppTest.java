/*
 * Runs the program's entry point with standard output redirected into a byte buffer, then checks
 * that the first printed line is a parse trace and the last is the rendered HTML of the built-in
 * example, wrapped in one section element.
 */
package com.welmevia;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AppTest {

    @Test
    void printsTheTraceThenTheExampleAsOneSection() {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, and UTF-8 is used both here and when decoding the buffer, so the text
        // read back matches what was printed.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            App.main(new String[0]);
        } finally {
            // Restoring in finally keeps later tests printing to the real console even if main
            // throws.
            System.setOut(original);
        }
        // Stripping first removes trailing whitespace, so the last array element is the final
        // printed line rather than an empty string.
        String[] lines = out.toString(StandardCharsets.UTF_8).strip().split("\n");
        assertTrue(lines[0].startsWith("Parsing Line: "));
        // Sidenote ids are masked to sn-ID before comparing, so the expected string does not
        // depend on their value.
        assertEquals("<section><h1>Welmevia</h1><h2>A short tour</h2><h3>Inline markup</h3>"
                        + "<p>This paragraph has <strong>bold</strong>, <em>italic</em> and <code>inline code</code>,<br>"
                        + "a line break, a <a href=\"https://example.com\">link</a> and a sidenote."
                        + "<label for=\"sn-ID\" class=\"margin-toggle sidenote-number\"></label>"
                        + "<input id=\"sn-ID\" type=\"checkbox\" class=\"margin-toggle\">"
                        + "<span class=\"sidenote\">Sidenotes sit in the margin.</span></p>"
                        + "<blockquote><p>A quote on two lines,</p><p>each its own paragraph.</p></blockquote>"
                        + "<ul><li> First item</li><li> Second item</li></ul>"
                        + "<figure><img src=\"diagram.png\" alt=\"A diagram\"/>"
                        + "<figcaption><span> The caption of the diagram.</span></figcaption></figure>"
                        + "<pre><code>int answer = 42;<br></code></pre></section>",
                lines[lines.length - 1].replaceAll("sn-[0-9a-f-]+", "sn-ID"));
    }
}
