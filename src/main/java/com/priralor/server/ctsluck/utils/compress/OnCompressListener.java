package com.priralor.server.ctsluck.utils.compress;

import java.io.File;

/**
 * Receives the start and the outcome of one compression: the compressed file or the error.
 */
public interface OnCompressListener {
    /**
     * 开始压缩
     */
    void onStart();

    /**
     * 压缩成功
     * @param file 压缩后的file
     */
    void onSuccess(File file);

    /**
     * 压缩失败
     * @param e 错误信息
     */
    void onError(Throwable e);
}
