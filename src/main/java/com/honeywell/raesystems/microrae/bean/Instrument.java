package com.honeywell.raesystems.microrae.bean;

/** One row of the specifications list: the property's name and its value. */
public class Instrument {
    String instrument, description;

    public String getInstrument() {
        return instrument;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
