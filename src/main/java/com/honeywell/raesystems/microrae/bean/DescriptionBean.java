package com.honeywell.raesystems.microrae.bean;

/**
 * One glossary item as DbHelper reads it: the item's id from the server, its name and its
 * decoded description.
 */
public class DescriptionBean {
    String id, name, description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
