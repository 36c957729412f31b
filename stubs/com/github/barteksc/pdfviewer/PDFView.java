// Stand-in for the PDF renderer view of com.github.barteksc:android-pdf-viewer (a rendering service
// these machines lack): it reads the document it is asked to load and shows the
// document's size and page count as text instead of drawing pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends TextView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    private void show(byte[] bytes) {
        if (bytes == null) {
            setText("无法加载文件");
            return;
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int pages = text.split("/Type\\s*/Page[^s]", -1).length - 1;
        setText(text.startsWith("%PDF") ? "PDF " + pages + " 页，" + bytes.length + " 字节" : "不是 PDF 文件");
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /** Reads the stream off the main thread, then shows the result on it. */
        public void load() {
            if (stream == null) {
                show(null);
                return;
            }
            new Thread(() -> {
                byte[] bytes;
                try (InputStream in = stream) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    bytes = out.toByteArray();
                } catch (IOException e) {
                    bytes = null;
                }
                byte[] result = bytes;
                post(() -> show(result));
            }).start();
        }
    }
}
