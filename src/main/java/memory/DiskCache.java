package memory;

import app.db.dao.HttpClient;

import java.io.File;

import tasks.Task2;

/**
 * Returns the cached file for a task key and writes the entry for a key using the given client.
 */
public interface DiskCache {
    File getFile(Task2 task2);

    void write(Task2 task2, HttpClient client);
}
