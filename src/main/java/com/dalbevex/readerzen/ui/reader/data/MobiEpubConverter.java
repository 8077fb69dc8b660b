/*
 * Converts a MOBI or AZW-family e-book into an EPUB file through a native routine. convertToEpub
 * checks the source file and its extension and creates the target's folder. It then converts only
 * when the existing target is unusable. Every failure is logged, not thrown, so a caller learns
 * the outcome only by checking the target file afterwards.
 */
package com.dalbevex.readerzen.ui.reader.data;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import unnamed.FileUtils;
import unnamed.InitializerLambda;
import unnamed.LazyValue;
import unnamed.Logger;
import unnamed.SetOps;

public final class MobiEpubConverter {
    public static final MobiEpubConverter INSTANCE = new MobiEpubConverter();
    /**
     * Matched against the extension after lower-casing, so "AZW3" and "azw3" both pass.
     */
    public static final Set SUPPORTED_EXTENSIONS = SetOps.orderedSetOf(new String[]{ "mobi", "azw", "azw3", "azw4" });
    /**
     * Read only inside the conversion branch, so a fresh, non-empty target never triggers this
     * check.
     */
    public static final LazyValue componentAvailable = new LazyValue(new InitializerLambda(14));

    private native boolean nativeConvertToEpub(String sourcePath, String targetPath);

    public final void convertToEpub(File sourceFile, File targetFile) {
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            Logger.warn("文件不存在");
            return;
        }

        String ext = FileUtils.extensionOf(sourceFile).toLowerCase(Locale.getDefault());
        if (!SUPPORTED_EXTENSIONS.contains(ext)) {
            Logger.warn("不是 MOBI/AZW 文件");
            return;
        }

        File parentFile = targetFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }

        // Convert only when the target is missing, empty or older than the source
        if (!targetFile.exists() || targetFile.length() <= 0 || targetFile.lastModified() < sourceFile.lastModified()) {
            if (!((Boolean) componentAvailable.getValue()).booleanValue()) {
                Logger.error("当前安装包缺少 MOBI/AZW 转换组件");
                return;
            }

            try {
                // Removes the stale or empty target first, so an old file cannot pass the size
                // test after the native call.
                targetFile.delete();
            } catch (Throwable ignored) {
            }

            String sourcePath = sourceFile.getAbsolutePath();
            String targetPath = targetFile.getAbsolutePath();

            // A true return is not enough: a missing or zero-length output also counts as failure
            // and is deleted, so the next call tries again.
            if (!nativeConvertToEpub(sourcePath, targetPath) || !targetFile.exists() || targetFile.length() <= 0) {
                try {
                    targetFile.delete();
                } catch (Throwable ignored) {
                }
                Logger.error("MOBI/AZW 转 EPUB 失败");
            }
        }
    }
}
