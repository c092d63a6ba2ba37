/*
 * Implementers report whether another instance is the same item and whether its contents are
 * equal.
 */
package com.pellavio.app.brilelor2.model;

public interface TemplateData {
    boolean areContentsTheSame(TemplateData templateData);

    boolean areItemsTheSame(TemplateData templateData);
}
