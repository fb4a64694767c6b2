/*
 * Stand-in for the FileLoader library, which no registry here serves: the loaded result.
 */
package com.krishna.fileloader.pojo;

public class FileResponse<T> {
    private final T body;

    public FileResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
