/*
 * Renders camera preview frames or a bitmap through a FilterEffect onto a GLSurfaceView. Other
 * threads queue work such as frame uploads, filter switches and image changes with runOnDraw. Each
 * onDrawFrame drains that queue on the GL thread before the filter draws with the current vertex
 * and texture buffers. adjustImageScaling rebuilds those buffers from surface size, frame size,
 * rotation, flips and scale type whenever the surface changes or a rotation is set. Threads
 * waiting on lock are woken after each surface change.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {

    /**
     * onSurfaceChanged notifies this once the surface size and buffers are set, so other threads
     * can wait on it.
     */
    public final Object lock = new Object();
    IntBuffer pixelBuffer;
    FilterEffect filter;
    int surfaceWidth;
    int surfaceHeight;
    int frameWidth;
    int frameHeight;
    int previewCount;
    int textureId = -1;
    private final Queue<Runnable> runOnDraw;
    private final Queue<Runnable> runOnDrawEnd;
    private ImageRotation rotation;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private final FloatBuffer vertexBuffer;
    private final FloatBuffer textureBuffer;
    private SurfaceTexture surfaceTexture = null;
    private ImageScaleType scaleType = ImageScaleType.CENTER_CROP;

    private float clearRed = 0.0f;
    private float clearGreen = 0.0f;
    private float clearBlue = 0.0f;

    // 矩形顶点坐标
    public static final float FULL_RECTANGLE_VERTICES[] = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /**
     * 渲染器构造函数
     */
    public CameraRenderer(FilterEffect filter) {
        this.filter = filter;
        runOnDraw = new LinkedList<Runnable>();
        runOnDrawEnd = new LinkedList<Runnable>();

        // 初始化顶点缓冲
        vertexBuffer = ByteBuffer.allocateDirect(FULL_RECTANGLE_VERTICES.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // Rewinding to 0 makes GL read from the first vertex. The constructor only allocates
        // textureBuffer; the setRotationAndFlip call that follows fills it.
        vertexBuffer.put(FULL_RECTANGLE_VERTICES).position(0);

        // 初始化纹理坐标缓冲
        textureBuffer = ByteBuffer.allocateDirect(TextureCoords.DEFAULT_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();

        // 设置初始旋转
        setRotationAndFlip(ImageRotation.NORMAL, false, false);
    }

    /**
     * 调整图像缩放模式
     */
    final void adjustImageScaling() {
        // At 90 and 270 degrees the frame is shown sideways, so output width and height are
        // swapped before they are compared with the frame.
        float outputWidth = surfaceWidth;
        float outputHeight = surfaceHeight;

        // 根据旋转调整输出尺寸
        if (rotation == ImageRotation.ROTATION_270 ||
                rotation == ImageRotation.ROTATION_90) {
            outputWidth = surfaceHeight;
            outputHeight = surfaceWidth;
        }

        float ratio1 = outputWidth / frameWidth;
        float ratio2 = outputHeight / frameHeight;
        // The larger ratio scales the frame to cover the output. Example: a 1080x1920 surface at
        // 90 degrees gives a 1920x1080 output. A 640x480 frame then has ratios 3 and 2.25 and
        // becomes 1920x1440, so ratioWidth is 1 and ratioHeight is about 1.333.
        float ratioMax = Math.max(ratio1, ratio2);

        int imageWidthNew = Math.round(frameWidth * ratioMax);
        int imageHeightNew = Math.round(frameHeight * ratioMax);

        float ratioWidth = imageWidthNew / outputWidth;
        float ratioHeight = imageHeightNew / outputHeight;

        float[] croppedVertex = FULL_RECTANGLE_VERTICES;
        float[] croppedTexture = TextureCoords.forRotation(rotation, flipHorizontal, flipVertical);

        // Center crop keeps the full-screen quad and pulls texture coordinates inward. In the
        // example distVertical is (1-0.75)/2 = 0.125, so y runs from 0.125 to 0.875.
        if (scaleType == ImageScaleType.CENTER_CROP) {
            float distHorizontal = (1 - (1 / ratioWidth)) / 2;
            float distVertical = (1 - (1 / ratioHeight)) / 2;
            croppedTexture = new float[]{
                    flipCoordinate(croppedTexture[0], distHorizontal), flipCoordinate(croppedTexture[1], distVertical),
                    flipCoordinate(croppedTexture[2], distHorizontal), flipCoordinate(croppedTexture[3], distVertical),
                    flipCoordinate(croppedTexture[4], distHorizontal), flipCoordinate(croppedTexture[5], distVertical),
                    flipCoordinate(croppedTexture[6], distHorizontal), flipCoordinate(croppedTexture[7], distVertical),
            };
        } else {
            // Otherwise the texture stays whole and the quad shrinks, with x divided by
            // ratioHeight and y by ratioWidth. In the example x spans about ±0.75.
            croppedVertex = new float[]{
                    FULL_RECTANGLE_VERTICES[0] / ratioHeight, FULL_RECTANGLE_VERTICES[1] / ratioWidth,
                    FULL_RECTANGLE_VERTICES[2] / ratioHeight, FULL_RECTANGLE_VERTICES[3] / ratioWidth,
                    FULL_RECTANGLE_VERTICES[4] / ratioHeight, FULL_RECTANGLE_VERTICES[5] / ratioWidth,
                    FULL_RECTANGLE_VERTICES[6] / ratioHeight, FULL_RECTANGLE_VERTICES[7] / ratioWidth,
            };
        }

        // Both buffers are cleared and rewound so the next draw reads only the eight new values.
        vertexBuffer.clear();
        vertexBuffer.put(croppedVertex).position(0);
        textureBuffer.clear();
        textureBuffer.put(croppedTexture).position(0);
    }

    /**
     * 执行队列中的所有任务
     */
    private void runAll(Queue<Runnable> queue) {
        // Draining happens under the queue's monitor, the same one runOnDraw adds under.
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    @Override
    public void onDrawFrame( GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Queued tasks run before drawing, so uploads or filter switches take effect in this
        // frame.
        runAll(runOnDraw);
        filter.onDraw(textureId, vertexBuffer, textureBuffer);
        runAll(runOnDrawEnd);
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }


    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read from the camera parameters on every frame.
        final Camera.Size previewSize = camera.getParameters().getPreviewSize();
        updatePreviewFrame(data, previewSize.width, previewSize.height);
    }


    @Override
    public void onSurfaceChanged( GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(filter.getProgram());
        filter.onOutputSizeChanged(width, height);
        // The buffers depend on surface size, so they are rebuilt here before waiting threads are
        // woken.
        adjustImageScaling();
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void onSurfaceCreated( GL10 gl,  EGLConfig config) {
        GLES20.glClearColor(clearRed, clearGreen, clearBlue, 1);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // Filter setup happens here, on the GL thread, once the context exists.
        filter.init();
    }

    public void updatePreviewFrame(final byte[] data, final int width, final int height) {
        if (pixelBuffer == null) {
            // Allocated once, sized by the first frame's width * height.
            pixelBuffer = IntBuffer.allocate(width * height);
        }
        // A frame is queued only when nothing is pending. Frames that arrive before the previous
        // upload runs are dropped, so the queue does not grow.
        if (runOnDraw.isEmpty()) {
            runOnDraw(new PreviewFrameTask(this, data, width, height));
        }
    }


    protected void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
    }

    public void setRotation(ImageRotation rotation) {
        this.rotation = rotation;
        adjustImageScaling();
    }

    public void setRotationAndFlip(ImageRotation rotation, boolean flipHorizontal, boolean flipVertical) {
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        setRotation(rotation);
    }

    private float flipCoordinate(float coord, float distance) {
        // A 0 coordinate maps to distance and any other value to 1 - distance, which moves both
        // edges inward by the same amount.
        return coord == 0.0f ? distance : 1 - distance;
    }

    public void deleteImage() {
        runOnDraw(new DeleteImageTask(this));
    }

    public boolean isFlipHorizontal() {
        return flipHorizontal;
    }

    public boolean isFlipVertical() {
        return flipVertical;
    }


    public void setFilter(FilterEffect filter) {
        // Deferred to the GL thread, because switching programs needs the GL context.
        runOnDraw(new UseProgramRunnable(this,filter));
    }


    public void setImage(Bitmap bitmap, boolean recycle) {
        // A null bitmap is ignored.
        if (bitmap == null) {
            return;
        }
        runOnDraw(new BlurTask(this,bitmap,recycle));
    }

    public void setScaleType(ImageScaleType scaleType) {
        // The buffers are not rebuilt here. The new scale type applies at the next
        // adjustImageScaling, from onSurfaceChanged or setRotation.
        this.scaleType = scaleType;
    }
}
