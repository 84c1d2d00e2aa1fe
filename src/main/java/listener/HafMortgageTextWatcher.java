package listener;

/**
 * Keeps the housing-fund part's amount to two decimal places, as for the commercial part.
 */
public final class HafMortgageTextWatcher extends CommercialMortgageTextWatcher {
}
