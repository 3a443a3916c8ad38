/*
 * Tests ImageLoader against a local HTTP server that answers every path with the same 3 by 2 PNG.
 * The slow.png path waits on slowAnswer before answering and counts down slowAnswered afterwards.
 * That lets a test rebind a view while its first download is still in flight. settle idles the
 * main looper until the view shows a drawable or about a second has passed, because the bitmap
 * only arrives through a post to the main thread.
 */
package galvora.jcartoon.ImageLoader;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    HttpServer server;
    String base;
    /** Holds back the answer to /slow.png until the test lets it go. */
    final CountDownLatch slowAnswer = new CountDownLatch(1);
    /**
     * Counted down once the slow answer's body has been written out, so the test knows the
     * download can complete.
     */
    final CountDownLatch slowAnswered = new CountDownLatch(1);
    ImageLoader imageLoader = new ImageLoader(RuntimeEnvironment.getApplication());
    ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());

    @Before
    public void serveAnImage() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 3 by 2 image; its width of 3 is what the first test checks.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] body = png.toByteArray();
        // Port 0 lets the system pick a free port, which is read back below into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                boolean slow = exchange.getRequestURI().getPath().equals("/slow.png");
                try {
                    if (slow) {
                        // Blocks this server thread until the test counts slowAnswer down.
                        slowAnswer.await();
                    }
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
                if (slow) {
                    slowAnswered.countDown();
                }
            }
        });
        server.start();
        // Every request below is built on this base URL, so all of them reach this server.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Runs what the loader hands to the main thread for a second at the most. */
    void settle() throws InterruptedException {
        // Stops early once a drawable shows; 50 rounds of 20 ms bound the wait at about one
        // second.
        for (int i = 0; i < 50 && imageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            // Runs the tasks posted to the main looper so far, including the loader's bitmap post.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTheDownloadedImage() throws Exception {
        imageLoader.DisplayImage(base + "a.png", imageView);
        settle();
        assertEquals(3, ((BitmapDrawable) imageView.getDrawable()).getBitmap().getWidth());

        ImageView other = new ImageView(RuntimeEnvironment.getApplication());
        // With the server gone, the second view can only get the image from the memory cache.
        server.stop(0);
        imageLoader.DisplayImage(base + "a.png", other);
        // Checked without settle: a cache hit sets the bitmap inside DisplayImage itself.
        assertTrue(other.getDrawable() != null);
    }

    @Test
    public void leavesTheViewEmptyWithoutAnImage() throws Exception {
        // Opening and closing a socket leaves a port with nothing listening, so the connection is
        // refused and download returns null.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        imageLoader.DisplayImage("http://127.0.0.1:" + closed.getLocalPort() + "/a.png", imageView);
        settle();
        assertNull(imageView.getDrawable());

        // Empty and null URLs clear the view and start no download.
        imageLoader.DisplayImage("", imageView);
        imageLoader.DisplayImage(null, imageView);
        settle();
        assertNull(imageView.getDrawable());
    }

    @Test
    public void putsNoStaleImageOnARecycledView() throws Exception {
        imageLoader.DisplayImage(base + "slow.png", imageView);
        // Rebinds the view as a recycled row would, before the slow download can finish.
        imageLoader.DisplayImage("", imageView);
        slowAnswer.countDown();
        // Waits until the slow body has been sent, so settle then gives the worker's post time to
        // run and be skipped.
        assertTrue(slowAnswered.await(5, TimeUnit.SECONDS));
        settle();
        // The view now maps to the empty URL, so the slow bitmap is never set on it.
        assertNull(imageView.getDrawable());
    }
}
