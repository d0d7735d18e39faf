/**
 * The admin page of the visual config plug-in: lists every visible entry, reads any entry by key
 * (hidden ones included) and saves a value, showing success or the answer's error message.
 */
(function () {
    var API = '/webroot/decision/v10/config/visual';
    var texts = window.FR_LOCALE || {};

    function text(key) {
        return texts[key] || key;
    }

    function element(tag, content) {
        var node = document.createElement(tag);
        if (content !== undefined) {
            node.textContent = content;
        }
        return node;
    }

    function request(method, url, body) {
        var options = {method: method, credentials: 'same-origin'};
        if (body) {
            options.headers = {'Content-Type': 'application/json'};
            options.body = JSON.stringify(body);
        }
        return fetch(url, options).then(function (response) {
            return response.json();
        });
    }

    function showMessage(node, answer) {
        var failed = answer.errorCode !== undefined;
        node.textContent = failed ? answer.errorMsg : text('Config-Config_Saved');
        node.className = failed ? 'config-visual-error' : 'config-visual-success';
    }

    /** A row of the table: key, description, an input holding the value and a save button. */
    function row(bean) {
        var tr = element('tr');
        var input = element('input');
        var save = element('button', text('Config-Config_Save'));
        var message = element('span');
        var cell = element('td');
        input.type = 'text';
        input.value = bean.value === null ? '' : bean.value;
        save.onclick = function () {
            request('POST', API, {key: bean.key, value: input.value}).then(function (answer) {
                showMessage(message, answer);
            });
        };
        tr.appendChild(element('td', bean.key));
        tr.appendChild(element('td', text(bean.description)));
        cell.appendChild(input);
        cell.appendChild(save);
        cell.appendChild(message);
        tr.appendChild(cell);
        return tr;
    }

    function table() {
        var node = element('table');
        var head = element('tr');
        ['Config-Config_Key', 'Config-Config_Description', 'Config-Config_Value'].forEach(function (key) {
            head.appendChild(element('th', text(key)));
        });
        node.appendChild(head);
        return node;
    }

    function build() {
        var section = element('section');
        var keyInput = element('input');
        var read = element('button', text('Config-Config_Read'));
        var readMessage = element('span');
        var single = table();
        var all = table();
        section.className = 'config-visual';
        keyInput.type = 'text';
        keyInput.placeholder = text('Config-Config_Read_Hint');
        read.onclick = function () {
            request('GET', API + '/hidden?key=' + encodeURIComponent(keyInput.value)).then(function (answer) {
                while (single.rows.length > 1) {
                    single.deleteRow(1);
                }
                readMessage.textContent = answer.errorCode !== undefined ? answer.errorMsg : '';
                readMessage.className = 'config-visual-error';
                if (answer.data) {
                    single.appendChild(row(answer.data));
                }
            });
        };
        section.appendChild(element('h2', text('Config-Config_Title')));
        section.appendChild(keyInput);
        section.appendChild(read);
        section.appendChild(readMessage);
        section.appendChild(single);
        section.appendChild(element('p'));
        section.appendChild(all);
        document.body.appendChild(section);
        request('GET', API).then(function (answer) {
            if (answer.errorCode !== undefined) {
                section.appendChild(element('p', answer.errorMsg)).className = 'config-visual-error';
                return;
            }
            answer.data.sort(function (a, b) {
                return a.key < b.key ? -1 : 1;
            });
            answer.data.forEach(function (bean) {
                all.appendChild(row(bean));
            });
        });
    }

    if (document.readyState === 'loading') {
        document.addEventListener('DOMContentLoaded', build);
    } else {
        build();
    }
})();
