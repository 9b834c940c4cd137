package it.calvatra.jackson2.mixin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Mix-in per gli entity JPA2: non scrive le proprieta' dei proxy lazy
 */
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
public interface LazyJPA2EntityModelMixIn {

}
