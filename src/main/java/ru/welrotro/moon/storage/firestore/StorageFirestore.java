/*
 * Wraps Firebase anonymous sign-in and single-field reads and writes of Firestore documents. Each
 * call starts an asynchronous task and returns at once. The outcome arrives later through the one
 * listener set with SetListener. A synchronous exception or a failed task prints its stack trace
 * and reports false. The listener field is read only when a result is delivered, so replacing it
 * between a call and its completion sends that result to the new listener, and a null listener
 * drops it.
 */
package ru.welrotro.moon.storage.firestore;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class StorageFirestore {


    private static final String TAG = "StorageFirestore";

    public IStoreFirestoreListener _listener;

    public static StorageFirestore Create() {
        return new StorageFirestore();
    }

    public void SetListener(IStoreFirestoreListener listener) {
        _listener = listener;
    }

    public void AuthIfNot() {
        try {

            FirebaseAuth auth = FirebaseAuth.getInstance();
            FirebaseUser currentUser = auth.getCurrentUser();

            // A user who is already signed in, anonymous or not, is reported as success at once,
            // with no network call.
            if (currentUser != null) {
                if (_listener != null)
                    _listener.OnAuth(true);
                return;
            }

            // This callback runs after AuthIfNot has returned, so the caller must wait for OnAuth
            // rather than use the return of this method.
            auth.signInAnonymously().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    //Auth Ok

                    if (_listener != null)
                        _listener.OnAuth(true);
                } else {
                    //Auth Error
                    Exception exception = task.getException();
                    if (exception != null)
                        exception.printStackTrace();

                    if (_listener != null)
                        _listener.OnAuth(false);
                }
            });


        } catch (Exception e) {
            // Covers failures thrown before a task exists, such as Firebase not being initialised,
            // and reports them the same way as a failed sign-in.
            e.printStackTrace();
            if (_listener != null)
                _listener.OnAuth(false);
        }
    }

    public void Save(String collection, String document, String name, String value) {

        try {

            // set without merge options replaces the whole document, so a document ends up holding
            // only the last field saved to it. For example, saving "coins" and then "level" to the
            // same document leaves only "level".
            Map<String, Object> data = new HashMap<>();
            data.put(name, value);

            FirebaseFirestore.getInstance()
                    .collection(collection)
                    .document(document).set(data).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            //Save OK

                            if (_listener != null)
                                _listener.OnSave(true);
                        } else {
                            //Save Error
                            Exception exception = task.getException();
                            if (exception != null)
                                exception.printStackTrace();

                            if (_listener != null)
                                _listener.OnSave(false);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            if (_listener != null)
                _listener.OnSave(false);
        }

    }

    public void Load(String collection, String document, String name) {

        try {

            // Source.SERVER skips the local cache, so an offline device gets OnLoad(false, "")
            // instead of cached data.
            FirebaseFirestore.getInstance()
                    .collection(collection)
                    .document(document)
                    .get(Source.SERVER)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {


                            DocumentSnapshot docs = task.getResult();

                            if (docs == null) {
                                if (_listener != null)
                                    _listener.OnLoad(true, "");
                            }

                            // A missing document counts as a successful load with an empty value.
                            // Callers tell it from a failure only by the first argument.
                            if (docs.exists()) {

                                if (_listener != null) {
                                    String value = "";
                                    // A field that is absent from the document yields null, which
                                    // is passed on as "".
                                    String tmp = task.getResult().getString(name);
                                    if (tmp != null)
                                        value = tmp;

                                    _listener.OnLoad(true, value);
                                }

                            } else {
                                if (_listener != null)
                                    _listener.OnLoad(true, "");
                            }

                        } else {
                            //Load Error
                            Exception exception = task.getException();
                            if (exception != null)
                                exception.printStackTrace();

                            if (_listener != null)
                                _listener.OnLoad(false, "");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            if (_listener != null)
                _listener.OnLoad(false, "");
        }

    }


}
