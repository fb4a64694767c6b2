/*
 * Stand-in for the FileLoader library, which no registry here serves: the address asked for and
 * the folder that the file goes to.
 */
package com.krishna.fileloader.request;

import java.io.File;

public class FileLoadRequest {
    private final String uri;
    private final File directory;

    public FileLoadRequest(String uri, File directory) {
        this.uri = uri;
        this.directory = directory;
    }

    public String getUri() {
        return uri;
    }

    public File getDirectory() {
        return directory;
    }
}
