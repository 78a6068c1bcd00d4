/*
 * Gives access to one locally stored JSON data file, whose name is built from a key string. It can
 * check whether the app's private file list contains that name and read the contents as a
 * JSONObject. Equality and hashing depend only on the file name.
 */
package app.network;

import android.content.Context;

import app.support.AppUtilities;

import app.util.AppHelpers;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

public final class DataFile {
    public final AppUtilities fileStore;
    public final String fileName;
    public final Logger logger;

    public DataFile(String str, AppUtilities appUtilities, Logger logger2) {
        this.fileStore = appUtilities;
        // The name is joined by AppHelpers.appendTwo from the fixed prefix, the given string and
        // the .json suffix.
        this.fileName = AppHelpers.appendTwo("optly-data-file-", str, ".json");
        this.logger = logger2;
    }

    public final boolean exists() {
        // The store's holder is used as a Context; fileList lists the app's private files, and a
        // null list counts as absent.
        String[] fileList = ((Context) this.fileStore.holder).fileList();
        return fileList != null && Arrays.asList(fileList).contains(this.fileName);
    }

    public final JSONObject readJson() {
        String fileContents = this.fileStore.readFile(this.fileName);
        // A file that can't be read yields null without logging.
        if (fileContents == null) {
            return null;
        }
        try {
            return new JSONObject(fileContents);
        } catch (JSONException e) {
            this.logger.error("Unable to parse data file", e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DataFile)) {
            return false;
        }
        // Two instances with different stores or loggers are still equal when their file names
        // match.
        return this.fileName.equals(((DataFile) other).fileName);
    }

    @Override
    public final int hashCode() {
        return this.fileName.hashCode();
    }
}
