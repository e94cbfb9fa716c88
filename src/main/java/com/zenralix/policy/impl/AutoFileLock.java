/*
 * Hands out shared or exclusive locks on one lock file through a single channel that the
 * constructor opens, so that writers and whole-file readers in different processes can exclude
 * each other. Each Lock takes its region when it is built and gives it back through release or
 * finalization.
 */
package com.zenralix.policy.impl;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * 自动管理文件锁的类
 * 写操作请使用 acquireExclusive 获取锁
 * 如需读取整个文件使用 acquireShared 获取锁
 */
public class AutoFileLock {
    private File mLockFile;
    private RandomAccessFile mRAF;
    private FileChannel mChannel;

    /**
     * Any failure while opening is discarded and leaves mChannel null. Each Lock later built on
     * this instance then holds no lock, and its release does nothing. The file is marked to be
     * deleted when the JVM exits.
     */
    AutoFileLock(File lockFile) {
        mLockFile = lockFile;
        mLockFile.deleteOnExit();
        try {
            mRAF = new RandomAccessFile(mLockFile, "rw");
            mChannel = mRAF.getChannel();
        } catch (Throwable t) {

        }
    }

    public Lock acquireShared() {
        return new Lock(true);
    }

    public Lock acquireExclusive() {
        return new Lock(false);
    }

    public class Lock {
        private FileLock fileLock;

        private Lock(boolean shared) {
            try {
                // Blocks until the region is granted. A shared lock can coexist with other shared
                // locks, while an exclusive one waits for all others. The region covers bytes 0 to
                // Integer.MAX_VALUE, so the file may be empty.
                fileLock = mChannel.lock(0, Integer.MAX_VALUE, shared);
            } catch (Throwable t) {

            }
        }

        /**
         * Gives the region back if the object is garbage-collected without release having been
         * called.
         */
        @Override
        protected void finalize() {
            release();
        }

        public void release() {
            try {
                fileLock.release();
            } catch (Throwable t) {

            }
        }
    }
}
