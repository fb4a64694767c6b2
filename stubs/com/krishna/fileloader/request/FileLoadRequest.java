/*
 * Stand-in for the FileLoader library, which no registry here serves: the request that a listener
 * is told about. The app reads none of its members.
 */
package com.krishna.fileloader.request;

public class FileLoadRequest {
}
