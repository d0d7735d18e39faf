// Stand-in for the host platform: the entity table, kept in a properties file.
package com.fr.config.dao;

import com.fr.config.entity.Entity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The entity table in the file named by system property {@code fine.entity.store} (default
 * {@code finedb.properties} in the working directory), read at first use and rewritten on each save.
 */
public class EntityDao {

    private Properties table;

    private synchronized Properties table() {
        if (table == null) {
            table = new Properties();
            File file = file();
            if (file.exists()) {
                try (InputStream in = Files.newInputStream(file.toPath())) {
                    table.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + file, e);
                }
            }
        }
        return table;
    }

    private static File file() {
        return new File(System.getProperty("fine.entity.store", "finedb.properties"));
    }

    public synchronized Entity select(String id) {
        String value = table().getProperty(id);
        return value == null ? null : new Entity(id, value);
    }

    /**
     * Lists the entities whose id starts with the prefix.
     */
    public synchronized List<Entity> find(String idPrefix) {
        List<Entity> entities = new ArrayList<>();
        for (String id : table().stringPropertyNames()) {
            if (id.startsWith(idPrefix)) {
                entities.add(new Entity(id, table().getProperty(id)));
            }
        }
        return entities;
    }

    /**
     * Saves the entity and rewrites the file; a null value removes the entity.
     */
    public synchronized void saveOrUpdate(Entity entity) {
        if (entity.getValue() == null) {
            table().remove(entity.getId());
        } else {
            table().setProperty(entity.getId(), entity.getValue());
        }
        try (OutputStream out = Files.newOutputStream(file().toPath())) {
            table().store(out, "entity table");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file(), e);
        }
    }
}
