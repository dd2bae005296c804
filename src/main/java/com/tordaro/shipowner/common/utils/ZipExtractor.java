/*
 * Extracts a zip stored as a raw resource into a directory, skipping the work when the target file
 * already exists unless forceDelete is set. deleteFile checks for, and optionally removes, the
 * target file and its -shm and -wal companions. Its result for the main file decides whether
 * extraction runs.
 */
package com.tordaro.shipowner.common.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {

    /**
     * 将Raw 目录下的.zip 文件解压缩到指定目录下
     *
     * @param context   上下文
     * @param zipId     .zip 的资源 id
     * @param extractTo .zip 解压缩的路径，末尾需要有斜杠"/"
     */
    public static boolean unzipRawToDirectory(Context context, int zipId, String extractTo, String fileName, boolean forceDelete) throws IOException {
        boolean hasNoOriginFile = false;

        File tempDir = new File(extractTo);
        if (!tempDir.exists())
            tempDir.mkdirs();

        // 检查是否存在
        File tempFile = new File(extractTo + fileName);
        File tempFile2 = new File(extractTo + fileName + "-shm");
        File tempFile3 = new File(extractTo + fileName + "-wal");
        hasNoOriginFile = deleteFile(tempFile2, forceDelete);
        hasNoOriginFile = deleteFile(tempFile3, forceDelete);
        // Each call overwrites the flag, so only the main file's result counts. With forceDelete,
        // all three files are deleted and extraction runs; without it, an existing main file skips
        // extraction and leaves any companion files in place.
        hasNoOriginFile = deleteFile(tempFile, forceDelete);

        if (!hasNoOriginFile) {
            InputStream inputStream = context.getResources().openRawResource(zipId);
            ZipInputStream zipStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zipEntry = null;

            while ((zipEntry = zipStream.getNextEntry()) != null) {
                // 用二进制流的方式，将数据输出到解压路径下
                byte data[] = new byte[2048];
                // Entry names are appended directly to extractTo, which is why it must end with a
                // separator; each entry is written as a regular file.
                FileOutputStream fileOutputStream = new FileOutputStream(extractTo + zipEntry.getName());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 2048);
                int count;

                // read returns -1 at the end of the current entry, not of the whole archive, so
                // each entry gets its own copy loop.
                while ((count = zipStream.read(data, 0, 2048)) != -1) {
                    bufferedOutputStream.write(data, 0, count);
                }

                bufferedOutputStream.flush();
                bufferedOutputStream.close();
            }

            zipStream.close();
            inputStream.close();
        }

        // 返回是否进行了解压缩
        return !hasNoOriginFile;
    }

    public static boolean deleteFile(File file, boolean forceDelete) {
        // Returns true only when the file exists and forceDelete is false. A missing file, or one
        // just deleted, gives false; the delete result is not checked.
        boolean hasNoOriginFile = false;

        if (file.exists()) {
            if (forceDelete) {
                file.delete();
            } else {
                hasNoOriginFile = true;
            }
        }

        return hasNoOriginFile;
    }
}
