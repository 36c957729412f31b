/*
 * Model contract for the contract-detail screens; it declares no methods.
 */
package com.zalterix.rental.operator.module.contract.detail;

public interface ContractDetailModel {}
