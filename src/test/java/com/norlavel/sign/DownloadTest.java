/*
 * Serves bytes through the server's addFile and downloads them through TaskService. With
 * useForegroundService off, binding returns a DownloadServiceStub, on which tasks are started. A
 * task's end is found by polling isTaskRunning with the id from DownloadTaskManager.taskId(url,
 * folder). A served file must land byte for byte in the folder. A URL with no file must end not
 * completed and leave no file. With the flag on, onBind returns null. The flag lives in a
 * singleton, so it is set back to false at the end.
 */
package com.norlavel.sign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The download TaskService fetching a file that the server serves. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void theBoundServiceDownloadsIntoTheFolderAndAMissingFileFails() throws Exception {
        byte[] apk = "PK update package".getBytes(StandardCharsets.UTF_8);
        String url = TestServer.get().addFile("sign.apk", apk);
        String folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update").getPath();
        // Set before the service is built, as onBind reads it to choose what to return.
        ServiceSettings.getInstance().useForegroundService = false;
        DownloadServiceStub service = (DownloadServiceStub) Robolectric.buildService(TaskService.class).create().get()
                .onBind(new Intent());
        service.startTask(url, folder, true, 0, 0, 1, false, null);
        // The same url and folder give the same task id, so this polls the task just started.
        TestServer.await(() -> !service.isTaskRunning(DownloadTaskManager.taskId(url, folder)));
        assertArrayEquals(apk, Files.readAllBytes(new File(folder, "sign.apk").toPath()));

        // Same server path but a name never added, so the download fails.
        String missing = url.replace("sign.apk", "gone.apk");
        service.startTask(missing, folder, true, 0, 0, 1, false, null);
        TestServer.await(() -> !service.isTaskRunning(DownloadTaskManager.taskId(missing, folder)));
        assertFalse(service.isTaskCompleted(DownloadTaskManager.taskId(missing, folder)));
        assertFalse(new File(folder, "gone.apk").exists());

        ServiceSettings.getInstance().useForegroundService = true;
        // With the flag on, binding gives no stub, so callers must handle null.
        assertNull(Robolectric.buildService(TaskService.class).create().get().onBind(new Intent()));
        ServiceSettings.getInstance().useForegroundService = false;
    }
}
