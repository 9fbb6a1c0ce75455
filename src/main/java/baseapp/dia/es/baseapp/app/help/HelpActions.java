/*
 * Actions the help presenter takes: choose a topic by its position, or choose a section by its
 * label.
 */
package baseapp.dia.es.baseapp.app.help;

public interface HelpActions {
    void selectTopic(int position);
    void selectSection(String section);
}
